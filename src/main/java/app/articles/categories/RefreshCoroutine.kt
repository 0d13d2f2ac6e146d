package app.articles.categories

//Refresher
 suspend fun ArticleCategoriesViewModel.refreshCoroutine() {

    //Clear current values
    categoryLoader.cache.clear()

    //Load
    categoryLoader.fetchCategories(0)

    //Back to idle
    state.value = ArticleCategoriesViewModel.ArticleCategoriesState.Idle
}
