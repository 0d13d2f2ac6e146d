package app.repository

import app.data.dao.LegendDao
import app.data.dao.getLegends
import app.data.dao.insertLegends
import app.flow.ChangeSignal
import app.mapper.LegendMapper
import chart.legend.LegendEntity
import com.dravilix.genius.data.api.api_service.LegendApiService
import com.dravilix.genius.data.api.api_service.*
import com.dravilix.genius.data.model.response.getOrThrow
import app.legend.Legend
import java.io.Closeable

class LegendRepo(
    private val legendApiService: LegendApiService,
    private val legendMapper: LegendMapper,
    private val userRepo: UserRepo,
    private val legendDao: LegendDao
) : Closeable {

    @JvmField val cachedLegends = mutableListOf<Legend>()
    val legendListStore = ChangeSignal<List<Legend>>(0)

    suspend fun fetchCascadeLegends(label: String) {
        val list = fetchLegends(label)
        ChangeSignal.submit(legendListStore, list)
    }

    suspend fun fetchLegends(label : String ): List<Legend> {
        val userId = userRepo.getUserId()
        val result = legendApiService.getLegend(userId, label)
        val wrapper = result.getOrThrow()
        val filtered = wrapper.legendsResponse?.filter { it.id != null } ?: emptyList()
        // A null count is treated as 0, so counts 3, null and 7 give the mapper 7. If no legend
        // has an id, the max is 0 and the list is empty.
        val maxCount = filtered.maxOfOrNull { it.legendCount ?: 0 } ?: 0
        val legendList = filtered.map { response ->
            legendMapper.legendFromResponse(response, maxCount)
        }
        cachedLegends.clear()
        cachedLegends.addAll(legendList)
        // The mapped list is returned, so a later fetch or refresh does not change any list a
        // caller still holds.
        return legendList
    }

    suspend fun refreshLegendsAndStore(): List<Legend> {
        val userId = userRepo.getUserId()
        val result = legendApiService.getLegendOtherSeparators(userId , "")
        val wrapper = result.getOrThrow()
        val filtered = wrapper.legendsResponse?.filter { it.id != null } ?: emptyList()
        // This uses the same max rule as fetchLegends and gives 0 the same way on an empty filtered
        // list.
        val maxCount = filtered.maxOfOrNull { it.legendCount ?: 0 } ?: 0
        val legendList = filtered.map { response ->
            legendMapper.legendFromResponse(response, maxCount)
        }
        cachedLegends.clear()
        cachedLegends.addAll(legendList)
        // Null color names and texts are stored as empty strings, and manage-legend is always
        // stored as disabled.
        val legendEntities = legendList.map {
            LegendEntity(
                it.legendId,
                it.colorName ?: "",
                it.color,
                it.text ?: "",
                it.legendCount,
                it.percent,
                false
            )
        }
        legendDao.insertLegends(*legendEntities.toTypedArray())
        return legendList
    }

    suspend fun hasLocalList() : Boolean {
        return legendDao.getLegends().isNotEmpty()
    }

    suspend fun initLocalePelbedexLegends() {
        val list = legendDao.getLegends().map {
            Legend(
                legendId = it.legendId,
                colorName = it.colorName ?: "",
                color = it.color,
                text = it.text ?: "",
                legendCount = it.legendCount,
                percent = it.percent,
                manageLegendEnabled = false
            )
        }
        // The cache is replaced by the stored rows, and an empty table leaves it empty.
        cachedLegends.clear()
        cachedLegends.addAll(list)
    }


    override fun close() = legendListStore.dispose()
}
