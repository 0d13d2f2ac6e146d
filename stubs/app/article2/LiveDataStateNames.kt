// Kotlin-name bridge: the article screen's suspend blocks call MutableLiveData's postValue/setValue
// under the names postState/setState; these extensions hand on to the real androidx members.
package app.article2

import androidx.lifecycle.MutableLiveData

internal fun <T> MutableLiveData<T>.postState(value: T) = postValue(value)

internal fun <T> MutableLiveData<T>.setState(value: T) = setValue(value)
