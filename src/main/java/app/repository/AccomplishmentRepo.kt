/*
 * Keeps a user's accomplishments in step between the remote API and the local PageStore, and
 * publishes them through ChangeSignal fields. Each write sends a request body to the API, maps the
 * reply from response to domain to entity, writes it to the store and then calls
 * postLocalAccomplishments. That method rereads every stored item, sorts it newest first and
 * publishes the all, favourite and explored lists along with their counts. Two maps are shared
 * across calls: queries keeps the last search text for each filter, and counts is rebuilt on every
 * updateFlows call. Because of this, a refresh reapplies the last search instead of dropping it.
 */
package app.repository

import com.dravilix.genius.data.api.api_service.AccomplishmentApiService
import com.dravilix.genius.data.api.api_service.*
import com.dravilix.genius.data.model.response.completeOrThrow
import com.dravilix.genius.data.model.response.getOrThrow
import app.data.dao.PageStore
import app.flow.ChangeSignal
import app.flow.DataSource
import app.flow.DataSource.LOCAL
import app.flow.DataSource.REMOTE
import app.mapper.AccomplishmentMapper
import app.accomplishment.Accomplishment
import app.accomplishment.AccomplishmentFilter
import app.accomplishment.AccomplishmentFilter.ALL
import app.accomplishment.AccomplishmentFilter.EXPLORED
import app.accomplishment.AccomplishmentFilter.FAVOURITE
import app.network.monitor.NetworkManager
import accomplishment.request.CreateAccomplishmentRequestBody
import accomplishment.request.DeleteAccomplishmentRequestBody
import accomplishment.request.FavouriteAccomplishmentRequestBody
import accomplishment.request.UpdateAccomplishmentRequestBody
import app.pelbedex.model2.PelbedexData
import java.io.Closeable

class AccomplishmentRepo(
    private val accomplishmentApiService: AccomplishmentApiService,
    private val accomplishmentMapper: AccomplishmentMapper,
    private val accomplishmentDao: PageStore,
    private val networkManager: NetworkManager,
    private val userRepo: UserRepo
) : Closeable {

    /**
     * Written only by filterByQuery; updateFlows reads it through getQuery so each list keeps its
     * last search.
     */
    private val queries = linkedMapOf<AccomplishmentFilter, String>()
    /**
     * Rebuilt by updateFlows from the unfiltered list, so counts ignore any active search; callers
     * publish a copy afterwards.
     */
    private val counts = linkedMapOf<AccomplishmentFilter, Int>()

    val allAccomplishmentsFlow = ChangeSignal<List<Accomplishment>>(0)
    val favouriteAccomplishmentsFlow = ChangeSignal<List<Accomplishment>>(0)
    val exploredAccomplishmentsFlow = ChangeSignal<List<Accomplishment>>(0)
    val countsFlow = ChangeSignal<Map<AccomplishmentFilter, Int>>(0)
    val accomplishmentCreated = ChangeSignal<Boolean>(0)


    /**
     * Returns true as soon as the store reports at least one item.
     */
    suspend fun hasPendingChanges(): Boolean {
        return accomplishmentDao.count() > 0
    }

    /**
     * Filters what clearItems returns and publishes only the explored signal, tagged LOCAL; it
     * also stores the query for later refreshes.
     */
    suspend fun searchExplored(query: String) {
        val targetList =
            accomplishmentDao.clearItems().map { accomplishmentMapper.entityToDomain(it) }
        val filterList = filterByQuery(query, targetList, EXPLORED)
        exploredAccomplishmentsFlow.publish(filterList, LOCAL)

    }

    suspend fun searchFavourites(query: String) {
        val targetList =
            accomplishmentDao.findItem().map { accomplishmentMapper.entityToDomain(it) }
        val filterList = filterByQuery(query, targetList, FAVOURITE)
        favouriteAccomplishmentsFlow.publish(filterList, LOCAL)

    }

    /**
     * If getOrThrow throws, nothing is written to the store and nothing is published.
     */
    suspend fun updateAccomplishment(accomplishmentId: String, content: String) {
        val body = UpdateAccomplishmentRequestBody(content, accomplishmentId)
        val pelbedexResponse =
            accomplishmentApiService.updateAccomplishment(body)
        val accomplishmentResponse = pelbedexResponse.getOrThrow()
        updateAccomplishmentAndPost(accomplishmentResponse)

    }

    /**
     * Uses updateAll instead of store, then republishes all lists from the store so favourite and
     * explored membership follows the changed item.
     */
    private suspend fun updateAccomplishmentAndPost(pelbedexData: PelbedexData) {
        val entity =
            accomplishmentMapper.domainToEntity(
                accomplishmentMapper.fromResponse(
                    pelbedexData
                )
            )
        accomplishmentDao.updateAll(entity)
        postLocalAccomplishments()
    }

    /**
     * The local lists are republished before accomplishmentCreated fires, so listeners that react
     * to the creation already see the new item.
     */
    suspend fun createAccomplishment(content: String) {
        val requestBody = CreateAccomplishmentRequestBody(content, userRepo.getUserId())
        val pelbedexResponse =
            accomplishmentApiService.createAccomplishment(requestBody)
        val accomplishmentResponse = pelbedexResponse.getOrThrow()
        val newAccomplishment =
            arrayOf(accomplishmentMapper.domainToEntity(accomplishmentMapper.fromResponse(accomplishmentResponse)))
        accomplishmentDao.store(*newAccomplishment)
        postLocalAccomplishments()
        accomplishmentCreated.publishValue(true)

    }

    /**
     * The store call runs only after completeOrThrow returns, so a failed request leaves the local
     * data as it is.
     */
    suspend fun deleteAccomplishment(id: String) {
        val deleteAccomplishmentRequestBody = DeleteAccomplishmentRequestBody(id)
        accomplishmentApiService.deleteAccomplishment(deleteAccomplishmentRequestBody)
            .completeOrThrow()
        accomplishmentDao.query(id)
        postLocalAccomplishments()
    }

    suspend fun favoriteAccomplishment(id: String, isFavorite: Boolean) {
        val body = FavouriteAccomplishmentRequestBody(id, isFavorite)
        val pelbedexResponse =
            accomplishmentApiService.updateAccomplishmentFavorite(body)
        val accomplishmentResponse = pelbedexResponse.getOrThrow()
        updateAccomplishmentAndPost(accomplishmentResponse)

    }

    /**
     * Unlike postLocalAccomplishments, this publishes the server order without sorting it.
     */
    suspend fun fetchAccomplishmentsFromServer() {
        val userId = userRepo.getUserId()
        val pelbedexResponse = accomplishmentApiService.getAccomplishments(userId)
        val accomplishments = pelbedexResponse.getOrThrow().map { accomplishmentData ->
            accomplishmentMapper.fromResponse(accomplishmentData)
        }

        val localEntities =
            accomplishments.map { accomplishmentMapper.domainToEntity(it) }
        accomplishmentDao.submit(*localEntities.toTypedArray())

        updateFlows(accomplishments, REMOTE)
        // Published after updateFlows, which refreshes the counts map first; a copy is published, so a later refresh leaves it as it is.
        countsFlow.publish(counts.toMap(), REMOTE)
    }

    /**
     * Rereads the entire store on each call instead of patching one item, so every list and count
     * reflects what is stored at that moment.
     */
    suspend fun postLocalAccomplishments() {
        updateFlows(
            accomplishmentDao.fetchItems().map { accomplishmentMapper.entityToDomain(it) }
                .sortedWith(DateDescComparator()), LOCAL
        )
        countsFlow.publish(counts.toMap(), LOCAL)
    }

    // Orders accomplishments newest first.
    class DateDescComparator : Comparator<Accomplishment> {
        /**
         * The arguments are swapped to get descending order; with dates 1 and 3, compare returns
         * compareValues(3, 1) > 0, so the item dated 3 comes first.
         */
        override fun compare(firstAccomplishment: Accomplishment, lastAccomplishment: Accomplishment): Int {
            return compareValues(lastAccomplishment.createDate, firstAccomplishment.createDate)
        }
    }

    private fun updateFlows(newAccomplishments: List<Accomplishment>, source: DataSource) {
        // For 5 items with 2 favourites and 1 explored, this gives ALL=5, FAVOURITE=2 and
        // EXPLORED=1, whatever the saved queries are.
        counts[ALL] = newAccomplishments.size
        counts[FAVOURITE] = newAccomplishments.count { it.isFavorite }
        counts[EXPLORED] = newAccomplishments.count { it.isExplored }
        // Each list is narrowed by the query saved for its filter; filterByQuery then stores that
        // same query again.
        allAccomplishmentsFlow.publish(
            filterByQuery(
                getQuery(ALL), newAccomplishments, ALL
            ), source
        )
        val favouriteList =
            newAccomplishments.filter { accomplishment -> accomplishment.isFavorite }
        favouriteAccomplishmentsFlow.publish(
            filterByQuery(
                getQuery(FAVOURITE), favouriteList, FAVOURITE
            ), source
        )

        val exploredList =
            newAccomplishments.filter { accomplishment -> accomplishment.isExplored }
        exploredAccomplishmentsFlow.publish(
            filterByQuery(
                getQuery(EXPLORED), exploredList, EXPLORED
            ), source
        )
    }

    /**
     * Matching ignores case, so the query "run" keeps an item whose content is "Morning RUN"; the
     * original order of items is kept.
     */
    private fun filterByQuery(
        query: String,
        list: List<Accomplishment>,
        accomplishmentFilter: AccomplishmentFilter
    ): ArrayList<Accomplishment> {
        val filterList = arrayListOf<Accomplishment>()
        list.forEach { item ->
            if (item.content.contains(query, true)) {
                filterList.add(item)
            }
        }
        // This side effect is how a search started elsewhere survives later calls to updateFlows.
        queries[accomplishmentFilter] = query
        return filterList
    }

    fun getQuery(accomplishmentType: AccomplishmentFilter) =
        queries[accomplishmentType] ?: ""


    /**
     * Closes each of the five signals this class exposes.
     */
    override fun close() {
        allAccomplishmentsFlow.close()
        favouriteAccomplishmentsFlow.close()
        exploredAccomplishmentsFlow.close()
        countsFlow.close()
        accomplishmentCreated.close()
    }
}
