package app.model.list

/**
 * One article category: its id, picture, title and how many articles in it are still new.
 */
data class CategoryItem(
    @JvmField val id: String,
    @JvmField val imageUrl: String,
    @JvmField val productCount: Int,
    @JvmField val title: String,
)
