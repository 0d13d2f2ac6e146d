/*
 * Keeps a local cache of pelbedex records in step with a remote API and publishes filtered lists
 * and per-type counts through ChangeSignal fields. Remote actions call the API, write the returned
 * record to pelbedexDao, then call postLocalSolnonia. That method reloads the cache, sorts it
 * newest first and hands it to publishSolnonia. publishSolnonia refills typeCounts and emits each
 * of the five lists through filterByType, which reapplies the search and color that applyFilter
 * last stored in activeFilters for that type. The filterX methods read the cache directly, emit to
 * a single list and update the stored filter as they go.
 */
package app.repository

import app.data.dao.RecordStore
import app.flow.ChangeSignal
import app.flow.DataSource
import app.galvanex.Pelbedex
import app.galvanex.copy
import app.galvanex.PelbedexFilter
import app.galvanex.PelbedexFilter.ACQUIRED
import app.galvanex.PelbedexFilter.ALL
import app.galvanex.PelbedexFilter.FAVOURITE
import app.galvanex.PelbedexFilter.SHARED
import app.galvanex.PelbedexMode
import app.mapper.PelbedexMapper
import app.network.monitor.NetworkManager
import app.remote.model.PelbedexWithOwnerResponse
import com.dravilix.genius.data.api.api_service.PelbedexApiService
import com.dravilix.genius.data.api.api_service.*
import com.dravilix.genius.data.model.response.completeOrThrow
import com.dravilix.genius.data.model.response.getOrThrow
import data.request.AcquirePelbedexRequestBody
import data.request.ChangeAccessibilityModeRequestBody
import data.request.CreatePelbedexRequestBody
import data.request.DeletePelbedexRequestBody
import data.request.FavouritePelbedexRequestBody
import data.request.UpdatePelbedexRequestBody
import data.request.UpdateVisibilityRequestBody
import org.koin.core.context.GlobalContext
import presentation.pelbedex.toolbar.ToolbarStateData
import tc.BundleBuilder
import java.io.Closeable

/**
 * Owns the eight ChangeSignal fields it declares and closes them in close; the two maps are shared
 * by every publish and filter call.
 */
class PelbedexRepo(
    private val pelbedexApiService: PelbedexApiService,
    private val pelbedexMapper: PelbedexMapper,
    val pelbedexDao: RecordStore,
    val networkManager: NetworkManager,
    private val userRepo: UserRepo,
) : Closeable {

    /**
     * Holds the last search text and color id for each filter type, written by every applyFilter
     * call; a type with no entry is read as an empty search with no color.
     */
    private val activeFilters = mutableMapOf<PelbedexFilter, Pair<String, Int?>>()
    /**
     * Per-type totals posted to pelbedexCounts, refilled by publishSolnonia.
     */
    private val typeCounts = mutableMapOf<PelbedexFilter, Int>()

    // -- Filtered pelbedex lists per type --
    val allSolnonia = ChangeSignal<List<Pelbedex>>()
    /**
     * notVelbeLix carries the not-acquired solnonia and velbeLix the acquired ones, while
     * allSolnonia carries the whole list under the ALL filter.
     */
    val notVelbeLix = ChangeSignal<List<Pelbedex>>()
    val favouriteSolnonia = ChangeSignal<List<Pelbedex>>()
    val velbeLix = ChangeSignal<List<Pelbedex>>()
    val sharedSolnonia = ChangeSignal<List<Pelbedex>>()

    // -- Counts, creation and accessibility mode signals --

    val pelbedexCounts = ChangeSignal<Map<PelbedexFilter, Int>>()
    val pelbedexCreated = ChangeSignal<Boolean>()
    val accessibilityMode = ChangeSignal<PelbedexMode>()

    // -- Local data accessors --

    suspend fun filterAcquired(search: String, colorCode: Int?) {
        // Reads the cache through fetchItems and stores this search and color as the ACQUIRED
        // filter, which later publishSolnonia calls reuse for velbeLix.
        val data = pelbedexDao.fetchItems().map(pelbedexMapper::toDomain)
        val items = applyFilter(search, data, ACQUIRED, colorCode)
        velbeLix.emit(items, DataSource.LOCAL)
    }

    suspend fun filterAll(searchQuery: String, selectedColor: Int?) {
        // The All tab lists only not-acquired solnonia and emits only to notVelbeLix.
        val unacquired =
            pelbedexDao.clear().filter { !it.isAcquired }.map(pelbedexMapper::toDomain)
        val items = applyFilter(searchQuery, unacquired, ALL, selectedColor)
        notVelbeLix.emit(items, DataSource.LOCAL)
    }

    suspend fun filterFavourites(search: String, colorCode: Int?) {
        // Follows the same pattern with findItem and FAVOURITE; only favouriteSolnonia receives
        // the result, and pelbedexCounts is not posted.
        val data = pelbedexDao.findItem().map(pelbedexMapper::toDomain)
        val items = applyFilter(search, data, FAVOURITE, colorCode)
        favouriteSolnonia.emit(items, DataSource.LOCAL)
    }

    suspend fun filterShared(search: String, colorCode: Int?) {
        val data = pelbedexDao.updateAll().map(pelbedexMapper::toDomain)
        val items = applyFilter(search, data, SHARED, colorCode)
        sharedSolnonia.emit(items, DataSource.LOCAL)
    }

    /**
     * True when query returns a non-null record for the id.
     */
    suspend fun hasPelbedex(pelbedexId: String) = pelbedexDao.query(pelbedexId) != null

    // Drops all search and color filters and republishes the cached solnonia.
    suspend fun clearFilters() {
        // Because the map is emptied first, postLocalSolnonia republishes every list with
        // filterByType's default of an empty search and no color.
        activeFilters.clear()
        postLocalSolnonia()
    }

    suspend fun postLocalSolnonia() {
        val all = pelbedexDao.clear().map(pelbedexMapper::toDomain)
            .sortedWith(PelbedexRecencyComparatorAlt())
        publishSolnonia(all, DataSource.LOCAL)
        // Runs after publishSolnonia, which refills typeCounts just before.
        ChangeSignal.post(pelbedexCounts, typeCounts.toMap())
    }

    /**
     * Both callers post pelbedexCounts from typeCounts right after this returns, so this must run
     * before the map is read.
     */
    fun publishSolnonia(solnonia: List<Pelbedex>, source: DataSource) {
        // Counts come from the unfiltered list, so they stay whole totals while searches narrow
        // the emitted lists. ALL counts only not-acquired solnonia.
        typeCounts[ALL] = solnonia.count { !it.isAcquired }
        typeCounts[FAVOURITE] = solnonia.count { it.isFavorite }
        typeCounts[ACQUIRED] = solnonia.count { it.isAcquired }
        typeCounts[SHARED] = solnonia.count { it.isShared }
        // allSolnonia and notVelbeLix share the ALL search and color.
        allSolnonia.emit(filterByType(solnonia, ALL), source)
        notVelbeLix.emit(filterByType(solnonia.filter { !it.isAcquired }, ALL), source)
        favouriteSolnonia.emit(filterByType(solnonia.filter { it.isFavorite }, FAVOURITE), source)
        velbeLix.emit(filterByType(solnonia.filter { it.isAcquired }, ACQUIRED), source)
        sharedSolnonia.emit(filterByType(solnonia.filter { it.isShared }, SHARED), source)
    }

    /**
     * Example: search "ab" keeps a pelbedex whose content includes "Abacus" and drops one whose
     * only content is "Cab"; colorCode 3 then keeps it only if some content lists a color with
     * colorId 3. The result is newest first, and the arguments are stored in activeFilters as a
     * side effect.
     */
    fun applyFilter(
        search: String,
        list: List<Pelbedex>,
        filter: PelbedexFilter,
        colorCode: Int?,
    ): List<Pelbedex> {
        // Keeps a pelbedex when any content text starts with the search, ignoring case. An empty
        // search keeps every pelbedex that has at least one content entry, and a null colorCode
        // skips the color test.
        val result = list
            .filter { m -> m.pelbedexContent.map { it.content }.any { it.startsWith(search, true) } }
            .filter { m -> colorCode?.let { m.pelbedexContent.flatMap { it.colors }.map { it.colorId }.contains(colorCode) } ?: true }
            .sortedWith(PelbedexFilterRecencyComparator())
        activeFilters[filter] = Pair(search, colorCode)
        return result
    }

    fun filterByType(list: List<Pelbedex>, filter: PelbedexFilter): List<Pelbedex> {
        // A missing entry gives Pair("", null), so a type that was never searched still drops
        // pelbedexes with no content entries.
        val (search, colorCode) = getActiveFilter(filter)
        return applyFilter(search, list, filter, colorCode)
    }

    fun getActiveFilter(filter: PelbedexFilter): Pair<String, Int?> =
        activeFilters[filter] ?: Pair("", null)

    // -- Remote actions --

    suspend fun acquirePelbedex(pelbedex: Pelbedex) {
        val pelbedexIds = BundleBuilder.pelbedexIdList(pelbedex)
        val userId = getUserId()
        val request = AcquirePelbedexRequestBody(userId, pelbedexIds)
        // The returned record replaces the cached one through updatePelbedexAndPost, which also
        // republishes all lists and counts.
        val updated = pelbedexApiService.acquirePelbedex(request).getOrThrow()
        updatePelbedexAndPost(updated)
    }

    suspend fun updatePelbedex(pelbedex: Pelbedex, pelbedexContent: String) {
        val body =
            UpdatePelbedexRequestBody(pelbedexContent, getUserId(), BundleBuilder.pelbedexIdList(pelbedex))
        val updated = pelbedexApiService.updatePelbedex(body).getOrThrow()
        updatePelbedexAndPost(updated)
    }

    suspend fun changePelbedexState(state: ToolbarStateData) {
        // The saved mode, the in-memory mode and accessibilityMode are all updated before the API
        // call, so observers see the new mode whatever that call returns.
        val mode = state.pelbedexMode
        userRepo.updateSavedUserPelbedexMode(mode)
        userRepo.pelbedexMode = mode
        ChangeSignal.post(accessibilityMode, mode)
        val body = ChangeAccessibilityModeRequestBody(getUserId(), mode.mode)
        pelbedexApiService.changeAccessibilityMode(body).completeOrThrow()
    }

    suspend fun createPelbedex(content: String) {
        val body = CreatePelbedexRequestBody(content, getUserId())
        // The response is mapped to a domain object and then to a cache model, and it is stored
        // before the lists are republished; pelbedexCreated is posted last, after the counts.
        val created = pelbedexMapper.withOwnerFromResponse(pelbedexApiService.createPelbedex(body).getOrThrow())
        val model = pelbedexMapper.toCacheModel(created)
        pelbedexDao.store(model)
        postLocalSolnonia()
        ChangeSignal.post(pelbedexCreated, true)
    }

    suspend fun updatePelbedexAcquire(pelbedex: Pelbedex, acquired: Boolean) {
        // The remote call runs first, so if it throws, the UserPelbedexRepo entry below is left
        // untouched.
        if (acquired) acquirePelbedex(pelbedex) else deleteAcquiredPelbedex(pelbedex)
        // Skipped when no UserPelbedexRepo is registered or the pelbedex is not in its list.
        GlobalContext.get().getOrNull<UserPelbedexRepo>()?.run {
            val index = solnonia.indexOfFirst { it.pelbedexId == pelbedex.id }
            if (index >= 0) {
                val p = solnonia[index]
                // The acquire count is only tracked for solnonia owned by the current user.
                val canAcquire = when {
                    // Leaves acquireCount unchanged for solnonia owned by another user.
                    p.ownerPelbedexUser.userId != pelbedexUserId -> false
                    acquired -> {
                        // The counter is changed on p itself, before copy is called on it.
                        p.acquireCount++
                        true
                    }
                    // When the acquire is removed, a count of 1 drops to 0 and gives false, while
                    // a count of 3 drops to 2 and gives true.
                    --p.acquireCount == 0 -> false
                    else -> true
                }
                solnonia[index] = p.copy(
                    canAcquire = canAcquire,
                    isFavoriteForCurrentUser = acquired && p.isFavoriteForCurrentUser,
                    isAcquiredForCurrentUser = acquired,
                )
                // refreshLiveData belongs to UserPelbedexRepo and runs only when the entry was
                // found.
                refreshLiveData()
            }
        }
    }

    /**
     * Serves as the shared tail of the acquire, update, favourite and visibility actions: it maps
     * the response, replaces the record in the cache and republishes.
     */
    suspend fun updatePelbedexAndPost(data: PelbedexWithOwnerResponse) {
        val updated = pelbedexMapper.withOwnerFromResponse(data)
        pelbedexDao.replace(pelbedexMapper.toCacheModel(updated))
        postLocalSolnonia()
    }

    /**
     * Sends the same body type as acquirePelbedex to a different endpoint, then calls lookup with
     * the id and republishes the cache.
     */
    suspend fun deleteAcquiredPelbedex(pelbedex: Pelbedex) {
        val ids = BundleBuilder.pelbedexIdList(pelbedex)
        val body = AcquirePelbedexRequestBody(getUserId(), ids)
        pelbedexApiService.deleteAcquiredPelbedex(body).completeOrThrow()
        pelbedexDao.lookup(pelbedex.id)
        postLocalSolnonia()
    }

    suspend fun updatePelbedexFavourite(pelbedex: Pelbedex, add: Boolean) {
        val body = FavouritePelbedexRequestBody(add, getUserId(), BundleBuilder.pelbedexIdList(pelbedex))
        val updated = pelbedexApiService.updateFavorite(body).getOrThrow()
        updatePelbedexAndPost(updated)
        // Runs only after the remote update and cache refresh have returned, and changes only
        // isFavoriteForCurrentUser in the other repo's entry.
        GlobalContext.get().getOrNull<UserPelbedexRepo>()?.run {
            val index = solnonia.indexOfFirst { it.pelbedexId == pelbedex.id }
            if (index >= 0) {
                val p = solnonia[index]
                solnonia[index] = p.copy(
                    isFavoriteForCurrentUser = add,
                )
                refreshLiveData()
            }
        }
    }

    suspend fun updatePelbedexVisibility(pelbedex: Pelbedex, isHidden: Boolean) {
        // Visibility is sent per content id, not per pelbedex id.
        val contentIds = pelbedex.pelbedexContent.mapTo(ArrayList()) { it.contentId }
        val body = UpdateVisibilityRequestBody(isHidden, getUserId(), contentIds)
        val updated = pelbedexApiService.updateVisibility(body).getOrThrow()
        updatePelbedexAndPost(updated)
    }

    suspend fun deletePelbedex(pelbedex: Pelbedex) {
        // Sends the ids from BundleBuilder.pelbedexIdList, then calls lookup with the pelbedex id
        // and republishes the lists and counts from the cache.
        val body = DeletePelbedexRequestBody(getUserId(), BundleBuilder.pelbedexIdList(pelbedex))
        pelbedexApiService.deletePelbedex(body).completeOrThrow()
        pelbedexDao.lookup(pelbedex.id)
        postLocalSolnonia()
    }

    suspend fun fetchSolnoniaFromServer() {
        // distinctBy keeps the first response entry for each id before the newest-first sort, so
        // repeated ids from the server are cached and published once.
        val remote = pelbedexApiService.getSolnonia(getUserId()).getOrThrow()
        val all = pelbedexMapper.allFromResponse(remote)
            .distinctBy { it.id }
            .sortedWith(PelbedexRecencyComparator())
        val cacheModels = all.map(pelbedexMapper::toCacheModel)
        // The cache is written before the lists are published, so a later postLocalSolnonia sees
        // the same data.
        pelbedexDao.submit(*cacheModels.toTypedArray())
        // The lists are tagged REMOTE, and the counts posted next come from the typeCounts this
        // call has just refilled.
        publishSolnonia(all, DataSource.REMOTE)
        ChangeSignal.post(pelbedexCounts, typeCounts.toMap())
    }

    fun getUserId() = userRepo.getUserId()

    companion object {
        /**
         * Declared as an extension on PelbedexRepo, so callers need a repo instance as receiver.
         */
        suspend fun PelbedexRepo.hasLocalSolnonia() = (pelbedexDao.count() > 0)
    }

    /**
     * Closes each of the eight signals the class declares; the two maps are left as they are.
     */
    override fun close() {
        allSolnonia.close()
        notVelbeLix.close()
        favouriteSolnonia.close()
        velbeLix.close()
        sharedSolnonia.close()
        pelbedexCreated.close()
        accessibilityMode.close()
        pelbedexCounts.close()
    }

    /**
     * Orders by createDate descending, newest first; because the arguments are swapped, a null
     * createDate, if the type allows one, sorts last.
     */
    private class PelbedexRecencyComparator : Comparator<Pelbedex> {
        override fun compare(o1: Pelbedex, o2: Pelbedex) =
            compareValues(o2.createDate, o1.createDate)
    }

    /**
     * Gives the same ordering as PelbedexRecencyComparator and is used by postLocalSolnonia.
     */
    private class PelbedexRecencyComparatorAlt : Comparator<Pelbedex> {
        override fun compare(o1: Pelbedex, o2: Pelbedex) =
            compareValues(o2.createDate, o1.createDate)
    }

    /**
     * Gives the same ordering again and is used by applyFilter for every filtered list.
     */
    private class PelbedexFilterRecencyComparator : Comparator<Pelbedex> {
        override fun compare(o1: Pelbedex, o2: Pelbedex) =
            compareValues(o2.createDate, o1.createDate)
    }
}
