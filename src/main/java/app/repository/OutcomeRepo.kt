/*
 * Keeps a local store of outcomes and their actions in step with a remote API, and publishes
 * filtered lists and per-filter counts through ChangeSignal fields. Each mutating call first
 * unwraps the API result with getOrThrow or completeOrThrow before any store write, so an
 * exception there leaves the store untouched. It then writes the returned data to outcomeDao and
 * calls postLocalOutcomes, which reloads the store, sorts actions and redistributes.
 * distributeOutcomes is the one place that recomputes countsByType and pushes the all, explored
 * and completed lists, each narrowed by the query last stored for its filter.
 */
package app.repository

import app.data.dao.BatchStore
import app.flow.ChangeSignal
import app.flow.DataSource
import app.mapper.OutcomeMapper
import app.network.monitor.NetworkManager
import app.outcome.model.OutCome
import app.outcome.model.OutComeAction
import app.outcome.model.OutComeFilter
import app.outcome.model.OutComeFilter.ALL
import app.outcome.model.OutComeFilter.COMPLETED
import app.outcome.model.OutComeFilter.EXPLORED
import app.outcome.request.CompleteOutcomeRequestBody
import app.outcome.request.CreateOutcomeRequestBody
import app.outcome.request.DeleteOutcomeRequestBody
import app.outcome.request.UpdateOutcomeRequestBody
import action.request.ActionRequestBody
import action.request.CreateActionRequestBody
import action.request.CreateOutcomeActionRequestBody
import action.request.UpdateActionStatusRequestBody
import com.dravilix.genius.data.api.api_service.OutcomeApiService
import com.dravilix.genius.data.api.api_service.*
import com.dravilix.genius.data.model.response.completeOrThrow
import com.dravilix.genius.data.model.response.getOrThrow
import domain.outcome.OutcomeWithActionsEntity
import androidx.lifecycle.MutableLiveData
import outcome.model.OutcomeActionResponse
import outcome.model.OutcomeResponse
import java.io.Closeable

class OutcomeRepo(
        private val outcomeApiService : OutcomeApiService,
        private val outcomeMapper: OutcomeMapper,
        val outcomeDao : BatchStore,
        val networkManager: NetworkManager,
        private val userRepo: UserRepo
) : Closeable{

    /**
     * Read again on every API call, so each request carries whatever id userRepo holds at that
     * moment.
     */
    fun getCurrentUserId() = userRepo.getUserId()

    /**
     * Last query applied per filter, written as a side effect of filterByQuery, so a search stays
     * in force when later distributions rebuild the lists.
     */
    val queryByType = LinkedHashMap<OutComeFilter, String>()

    val countsLiveData = MutableLiveData<Map<OutComeFilter , Int>>()

    /**
     * Overwritten in place by each distributeOutcomes call; it is never cleared.
     */
    private val countsByType = LinkedHashMap<OutComeFilter , Int>()

    val allOutcomes    = ChangeSignal<List<OutCome>>()
    val exploredOutcomes   = ChangeSignal<List<OutCome>>()
    /**
     * Receives the explored-and-completed outcomes in distributeOutcomes and searchCompleted.
     */
    val zaltaRo   = ChangeSignal<List<OutCome>>()
    val outcomesChanged   = ChangeSignal<Map<OutComeFilter, Int>>()
    /**
     * Only createOutcome emits on this signal, after the refreshed lists have been posted.
     */
    val actionSucceeded = ChangeSignal<Boolean>()


    fun getQuery(outcomeType: OutComeFilter) : String = queryByType[outcomeType].orEmpty()

     suspend fun fetchOutcomesFromServer() {

        val outcomesResponse = outcomeApiService.getOutcomes(getCurrentUserId()).getOrThrow()

        // distributeOutcomes keeps this server order for the all list; distinctBy keeps the first
        // outcome seen for each id.
        val serverOutcomes = outcomesResponse
                .map(outcomeMapper::toOutcomeDomainFromResponse)
                .distinctBy(OutCome::id)

        val outcomeEntities = serverOutcomes.map(outcomeMapper::toOutcomeEntity)
        // Stored before distribution, so a later postLocalOutcomes sees the same data.
        outcomeDao.submitAll(outcomeEntities)

        distributeOutcomes(serverOutcomes, DataSource.REMOTE)

        // A snapshot of the counts is posted here and emitted below; later distributions
        // overwrite the entries of countsByType without touching it.
        val counts = countsByType.toMap()
        countsLiveData.postValue(counts)

        outcomesChanged.emit(counts)

    }

    suspend fun postLocalOutcomes() {

        val allOutcomes = outcomeDao.getAllOutcomes().map(outcomeMapper::toOutcomeDomain)
                .sortedWith(compareByDescending(OutCome::createDate))

        // Actions with a due date come first, ordered by due date; the rest by creation date
        val byDate = compareBy<OutComeAction> { if (it.dueDate == null) it.createDate else null }
        // Example: actions A (due 5) and B (no due date, created 2) sort as A then B, because the
        // first key is null for A and compareBy puts nulls first.
        val byDueDate = Comparator(byDate::compare).thenBy(OutComeAction::dueDate)
        // Open actions before completed ones, most recently completed first
        val byCompleted = compareBy(OutComeAction::isCompleted)
        // Example: open A and B plus completed C (completed 9) and D (completed 3) end as A, B, C,
        // D. Open actions tie on both keys here, so the stable sort keeps the due-date order from
        // the first pass.
        val byCompleteDate = Comparator(byCompleted::compare).thenByDescending {
            if (it.isCompleted) it.completeDate
            else null
        }

        allOutcomes.forEach { it.actions.sortWith(byDueDate) }

        // Must run after the due-date sort, since it only reorders across completion state and
        // completion date.
        allOutcomes.forEach { it.actions.sortWith(byCompleteDate) }

        distributeOutcomes(allOutcomes, DataSource.LOCAL)
        // Unlike fetchOutcomesFromServer, this passes the map itself rather than a copy and posts
        // nothing to countsLiveData.
        outcomesChanged.emit(countsByType)

    }

    /**
     * Outcomes that are not explored count only towards ALL. Example: 5 outcomes, 3 explored with
     * 1 of those completed, give ALL=5, EXPLORED=2, COMPLETED=1.
     */
    private fun distributeOutcomes(outcomes: List<OutCome>, source : DataSource) {
        countsByType[ALL] = outcomes.size
        countsByType[EXPLORED] = outcomes.count { it.isExplored && !it.isCompleted }
        countsByType[COMPLETED] = outcomes.count { it.isExplored && it.isCompleted }

        // The all list is not re-sorted here, so its order is whatever the caller passed in.
        val allList = filterByQuery(getQuery(ALL), outcomes, ALL)

        allOutcomes.update(allList, source)

        val activeList = outcomes
                .filter { it.isExplored && !it.isCompleted }
                .sortedWith(compareByDescending(OutCome::createDate))
                .let { filterByQuery(getQuery(EXPLORED) , it, EXPLORED) }
        exploredOutcomes.update(activeList  , source)

        val completedList = outcomes
                .filter { it.isExplored && it.isCompleted }
                .sortedWith(compareByDescending(OutCome::completeDate))
                .let { filterByQuery(getQuery(COMPLETED) , it, COMPLETED) }
        zaltaRo.update(completedList  , source)

    }

    /**
     * Reads the store without sorting and updates only allOutcomes; counts and the other lists are
     * left as they were.
     */
    suspend fun search(query : String) {
        val outcomesList = outcomeDao.getAllOutcomes().map(outcomeMapper::toOutcomeDomain)

        val list = filterByQuery(query , outcomesList , ALL)

        allOutcomes.update(list , DataSource.LOCAL)
    }

    suspend fun searchCompleted(query : String) {
        val completedList = outcomeDao.getZaltaRo().map(outcomeMapper::toOutcomeDomain)
        val list = filterByQuery(query , completedList , COMPLETED)
        zaltaRo.update(list , DataSource.LOCAL)
    }

    suspend fun searchExplored(query: String) {
        val exploredList = outcomeDao.getExploredOutcomes().map(outcomeMapper::toOutcomeDomain)
        val list = filterByQuery(query , exploredList , EXPLORED)
        exploredOutcomes.update(list , DataSource.LOCAL)
    }

    /**
     * Matching is a case-insensitive substring test on content. Storing the query here means every
     * later distribution reapplies it to that filter.
     */
    private fun filterByQuery( query : String , list : List<OutCome> , outcomeType : OutComeFilter ) : List<OutCome> {
        val searchedList = list.filter { it.content.contains(query , true) }
        queryByType[outcomeType] = query
        return searchedList
    }

    /**
     * The outcome is stored from the server response, so ids and dates come from the server rather
     * than from the caller.
     */
    suspend fun createOutcome(content : String) {
        val serverOutcome = outcomeApiService.createOutcome(CreateOutcomeRequestBody(content , getCurrentUserId())).getOrThrow()
        val outcomeDomain = outcomeMapper.toOutcomeDomainFromResponse(serverOutcome)
        val localOutcome = outcomeMapper.toOutcomeEntity(outcomeDomain)
        outcomeDao.submitItem(localOutcome)
        postLocalOutcomes()
        actionSucceeded.emit(true)
    }

    suspend fun deleteOutcome(outcomeId : String) {
        outcomeApiService.deleteOutcome(DeleteOutcomeRequestBody(getCurrentUserId() , outcomeId)).completeOrThrow()
        outcomeDao.query(outcomeId)
        postLocalOutcomes()
    }

    /**
     * Shared by completeOutcome and updateOutcome: the server's full outcome replaces the local
     * entity, and then all lists are rebuilt from the store.
     */
    suspend fun updateOutcomeAndPost(response : OutcomeResponse) {
        val outcome : OutCome = outcomeMapper.toOutcomeDomainFromResponse(response)
        val entity : OutcomeWithActionsEntity = outcomeMapper.toOutcomeEntity(outcome)
        outcomeDao.submit(entity)
        postLocalOutcomes()
    }

    suspend fun completeOutcome(outcomeId : String , completeStatus : Boolean) {
        val response = outcomeApiService.completeOutcome(
                CompleteOutcomeRequestBody(getCurrentUserId() , outcomeId , completeStatus)
        ).getOrThrow()
        updateOutcomeAndPost(response)
    }

    suspend fun updateOutcome(outcomeId : String , outcomeContent : String) {
        val response = outcomeApiService.updateOutcome(
                UpdateOutcomeRequestBody(outcomeContent , getCurrentUserId() , outcomeId)
        ).getOrThrow()
        updateOutcomeAndPost(response)
    }

    suspend fun completeAction(outcomeId: String , actionId : String , status : Boolean) {
        val serverAction = outcomeApiService.completeAction(
                UpdateActionStatusRequestBody(getCurrentUserId() , actionId , status)
        ).getOrThrow()
        return updateActionAndPost(outcomeId, serverAction)
    }

    /**
     * Shared by completeAction and updateAction; the action entity is keyed to outcomeId, which
     * the caller supplies and the server response does not carry here.
     */
    private suspend fun updateActionAndPost(outcomeId : String , serverAction : OutcomeActionResponse) {
        val action = outcomeMapper.toActionDomain(serverAction)
        val actionEntity = outcomeMapper.toActionEntity(outcomeId , action)
        outcomeDao.send(actionEntity)
        postLocalOutcomes()
    }

    suspend fun deleteAction(actionId: String) {
        outcomeApiService.deleteAction(
                ActionRequestBody(
                        getCurrentUserId(),
                        actionId
                )
        ).completeOrThrow()
        outcomeDao.find(actionId)
        postLocalOutcomes()
    }

    /**
     * The due date is passed on as the string the caller gives; no parsing happens here.
     */
    suspend fun createAction(outcomeId : String , actionContent: String, actionDueDate: String) {
        val serverAction = outcomeApiService.createAction(
                CreateOutcomeActionRequestBody(
                        getCurrentUserId(),
                        outcomeId,
                        actionContent,
                        actionDueDate
                )
        ).getOrThrow()
        outcomeDao.commit(outcomeMapper.toActionEntity(outcomeId, outcomeMapper.toActionDomain(serverAction)))
        postLocalOutcomes()
    }

    suspend fun updateAction(
            outcomeId : String,
            actionNewDetails: String,
            actionId: String,
            actionDueDate: String
    ) {
        val serverAction = outcomeApiService.updateAction(
                CreateActionRequestBody(
                        getCurrentUserId(),
                        actionId,
                        actionNewDetails,
                        actionDueDate
                )
        ).getOrThrow()
       updateActionAndPost(outcomeId , serverAction)
    }

    /**
     * Closes each ChangeSignal the repository holds; countsLiveData is LiveData and is not
     * touched.
     */
    override fun close() {

        allOutcomes.close()

        exploredOutcomes.close()

        zaltaRo.close()

        outcomesChanged.close()

        actionSucceeded.close()

    }
}
