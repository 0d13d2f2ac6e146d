package app.model.article;

/**
 * What an article shows at its top: an image, or a video when the article has a video path.
 */
public enum ArticleType {
    IMAGE,
    VIDEO
}
