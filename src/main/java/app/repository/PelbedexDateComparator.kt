/*
 * Orders FoundPelbedex items newest first by comparing createDate in reverse.
 */
package app.repository

import app.galvanex.FoundPelbedex

class PelbedexDateComparator : Comparator<FoundPelbedex> {
    override fun compare(p0: FoundPelbedex, p1: FoundPelbedex): Int = compareValues(p1.createDate, p0.createDate)
}
