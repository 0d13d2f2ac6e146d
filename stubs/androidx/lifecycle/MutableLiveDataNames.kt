// Stand-in: the minified setter name i of androidx.lifecycle.MutableLiveData (setValue), for Kotlin
// callers that hold the real MutableLiveData (the Java callers use the subclass x_2).
package androidx.lifecycle

fun <T> MutableLiveData<T>.i(value: T) = setValue(value)
