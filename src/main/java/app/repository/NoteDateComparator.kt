/*
 * Orders notes by createDate, newest first, because the arguments are swapped.
 */
package app.repository

import model.note.Note

class NoteDateComparator : Comparator<Note> {
    override fun compare(a: Note, b: Note): Int = compareValues(b.createDate, a.createDate)
}
