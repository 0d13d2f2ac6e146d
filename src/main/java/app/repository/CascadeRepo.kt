/*
 * Fetches the current user's cascades from the API, converts them to Cascade objects and publishes
 * the list through the cascadeDao signal, which close shuts down.
 */
package app.repository

import app.flow.ChangeSignal
import app.mapper.PlaceholderMapper
import cascade.Cascade
import com.dravilix.genius.data.api.api_service.CascadeApiService
import com.dravilix.genius.data.api.api_service.*
import com.dravilix.genius.data.model.response.getOrThrow
import java.io.Closeable

class CascadeRepo(
    private val cascadeApiService: CascadeApiService,
    private val cascadeMapper: PlaceholderMapper,
    private val userRepo: UserRepo
) : Closeable {

    val cascadeDao = ChangeSignal<List<Cascade>>()

    suspend fun fetchCascadesFromServer() {
       val cascadesResponse = getOrThrow( cascadeApiService.getCascades(userRepo.getUserId()))

       // Entries without a fileUrl are dropped, other null strings become empty, and null flags
       // become false.
       val cascades = cascadesResponse.filter { it.fileUrl != null }.map {
           Cascade(it.title.orEmpty(), it.fileUrl.orEmpty(), it.fileName.orEmpty(), it.highlightable == true,
               it.isCombo == true, it.conferenceCascadeDescription.orEmpty(), it.comboText.orEmpty())
       }

        cascadeDao.emit(cascades)
    }

    override fun close() {
        cascadeDao.close()
    }
}
