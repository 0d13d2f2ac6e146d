package velbelix

import app.galvanex.Pelbedex
import app.request.RequestType

class AcquirePelbedexAction(
    private val viewModel: VelbeLixViewModel,
    private val pelbedex: Pelbedex
) {
    suspend operator fun invoke(){
        // Tags the work as ACQUIRE_PELBEDEX, the request type that onError turns into offline or
        // error states.
        viewModel.withBgContext(
            RequestType.ACQUIRE_PELBEDEX
        ) {
            AcquirePelbedexInnerAction(viewModel, pelbedex)()
        }
    }
}
