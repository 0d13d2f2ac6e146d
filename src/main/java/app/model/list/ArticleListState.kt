package app.model.list

/**
 * One paged list the articles repository holds (articles, categories or comments): the items
 * loaded so far and whether the first and the last page have been reached.
 */
class ArticleListState<T> {
    val items = ArrayList<T>()
    var isStartReached = false
    var isEndReached = false

    /** Index -1 appends; any other index inserts the page there. */
    fun addAll(index: Int, list: List<T>) {
        if (index == -1) items.addAll(list) else items.addAll(index, list)
    }

    fun clear() {
        items.clear()
        isStartReached = false
        isEndReached = false
    }
}
