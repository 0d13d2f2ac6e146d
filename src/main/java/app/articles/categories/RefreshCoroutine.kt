package app.articles.categories

//Refresher
 suspend fun ArticleCategoriesViewModel.refreshCoroutine() {

    //Clear current values
    categoryLoader.categories.clear()

    //Load
    categoryLoader.fetchCategories(0)

    //Back to idle
    state.value = ArticleCategoriesViewModel.ArticleCategoriesState.Idle
}
