package article

import java.util.Date

/**
 * One article of a list, as ArticleMapper.articleFromResponse builds it from an ArticleResponse.
 * The counts are mutable because the repository bumps them in place before copying.
 */
data class ArticleItem(
    @JvmField val categoryId: String,
    @JvmField val categoryTitle: String,
    @JvmField val postedDate: Date?,
    @JvmField val description: String,
    @JvmField val id: String,
    @JvmField val imageUrl: String,
    @JvmField val title: String,
    @JvmField var commentCount: Int,
    @JvmField var likeCount: Int,
    @JvmField val isIntroduction: Boolean,
    @JvmField val isNew: Boolean,
)
