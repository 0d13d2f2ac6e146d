package app.repository

import app.flow.ChangeSignal
import app.galvanex.Pelbedex
import app.galvanex.PelbedexContent
import app.mapper.PelbedexMapper
import app.paging.ListCursor
import app.remote.model.CascadePelbedexListResponse
import app.remote.model.OwnerUsersResponse
import app.user.PelbedexUser
import com.dravilix.genius.data.api.api_service.QuabeRelApiService
import com.dravilix.genius.data.api.api_service.*
import com.dravilix.genius.data.model.response.getOrThrow

class QuabeRelRepo(
    private val quabeRelApiService: QuabeRelApiService,
    private val pelbedexMapper: PelbedexMapper,
    private val userRepo: UserRepo,
) {

    private val pelbedexPagedList = ListCursor<Pelbedex>(ArrayList())
    private val personPagedList = ListCursor<PelbedexUser>(ArrayList())

    val pelbedexUpdates = ChangeSignal<ListCursor<Pelbedex>>(0)
    val personUpdates = ChangeSignal<ListCursor<PelbedexUser>>(0)

    // find solnonia that have matching content
    suspend fun findByPelbedex(query: String, page: Int, logId: Int?) {
        // Page 0 starts a new search by dropping earlier results and the total; any other page
        // appends to what is already loaded.
        if (page == 0) {
            pelbedexPagedList.items.clear()
            pelbedexPagedList.position = 0
        }

        // the offset is the number of pelbedex contents already loaded
        var calculatedPage = 0
        // The offset counts loaded contents, not solnonia. For example, three solnonia holding 2, 1
        // and 4 contents give an offset of 7.
        pelbedexPagedList.items.forEach {
            calculatedPage += it.pelbedexContent.size
        }
        // Page size is 20. A null logId is sent as -1.
        val result = quabeRelApiService.searchByPelbedex(query,
                                                         userRepo.getUserId(),
                                                         calculatedPage,
                                                         20,
                                                         logId ?: -1).getOrThrow()

        // Throws ClassCastException if the search result is any other response type.
        val response =
            result.searchResult as CascadePelbedexListResponse
        val pagedPelbedexResults = pelbedexMapper
            .allFromResponse(response)
            .toMutableList()
            .map {
                // Contents are sorted ascending by orderInPage, so first() is each pelbedex's lowest
                // rank. Solnonia are then ordered by that rank, and one with no content makes
                // first() throw.
                val sortedContent = it.pelbedexContent.sortedWith(
                    SortIndexComparator()
                )
                Pelbedex(
                    ownerPelbedexUser = it.ownerPelbedexUser,
                    id = it.id,
                    canDelete = it.canDelete,
                    canUpdate = it.canUpdate,
                    createDate = it.createDate,
                    isAcquired = it.isAcquired,
                    isFavorite = it.isFavorite,
                    isVisible = it.isVisible,
                    isShared = it.isShared,
                    isCascadePelbedex = it.isCascadePelbedex,
                    pelbedexContent = sortedContent
                )
            }
            .map { Pair(it.pelbedexContent.first().orderInPage, it) }
            .sortedWith(RankComparator())
            .map { it.second }

        //set the result position
        pelbedexPagedList.position = result.total
        // Position holds the server's total, not the number of items loaded.
        pelbedexPagedList.items.addAll(pagedPelbedexResults)
        // Emitted only after the list is updated, so observers see the new items.
        ChangeSignal.emit(pelbedexUpdates, pelbedexPagedList)
    }

    /**
     * Both arguments must be non-null. Pairs are ordered by their Int key only.
     */
    class RankComparator : Comparator<Pair<Int, Pelbedex>> {
        override fun compare(o1: Pair<Int, Pelbedex>?, o2: Pair<Int, Pelbedex>?): Int {
            return compareValues(o1!!.first, o2!!.first)
        }
    }

    //used for sorting pelbedex content
    class SortIndexComparator : Comparator<PelbedexContent> {
        override fun compare(o1: PelbedexContent?, o2: PelbedexContent?): Int {
            return compareValues(o1!!.orderInPage, o2!!.orderInPage)
        }
    }

    // find user by person
    suspend fun findByPerson(query: String, page: Int) {
        if (page == 0) {
            personPagedList.items.clear()
            personPagedList.position = 0
        }

        // Unlike the pelbedex search, the offset here is page * 20. For example, page 2 sends 40.
        val result = quabeRelApiService.searchByUser(query, userRepo.getUserId(), page * 20, 20).getOrThrow()

        val pagedUserResults = (result.searchResult as OwnerUsersResponse).ownerUsers.run {
            val result = mutableListOf<PelbedexUser>()
            for (ownerUserObject in this) {
                result += pelbedexMapper.userFromResponse(ownerUserObject)
            }
            result
        }
        // The server's total replaces any earlier value.
        personPagedList.position = result.total
        personPagedList.items.addAll(pagedUserResults)
        ChangeSignal.emit(personUpdates, personPagedList)
    }
}
