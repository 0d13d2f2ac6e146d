package app.article.model

import com.google.gson.annotations.SerializedName

/**
 * One article category of ArticleCategoriesResponse; ArticlesRepo turns it into a CategoryItem.
 */
data class CategoryDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("title") val title: String? = null
)
