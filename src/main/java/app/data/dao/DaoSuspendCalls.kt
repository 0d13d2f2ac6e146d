package app.data.dao

import app.model2.CurrentUser
import chart.legend.LegendEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// LegendDao and PelbedexTransactions are Java classes whose methods take the Continuation
// themselves; these let Kotlin callers call them as the suspend functions they are.

suspend fun LegendDao.getLegends(): List<LegendEntity> =
    suspendCoroutineUninterceptedOrReturn { getLegends(it) }

suspend fun LegendDao.insertLegends(vararg legends: LegendEntity) {
    suspendCoroutineUninterceptedOrReturn<Unit> { insertLegends(legends, it) }
}

suspend fun PelbedexTransactions.updatePelbedex(user: CurrentUser) {
    suspendCoroutineUninterceptedOrReturn<Unit> { updatePelbedex(user, it) }
}

suspend fun PelbedexTransactions.upsertPelbedex(user: CurrentUser) {
    suspendCoroutineUninterceptedOrReturn<Unit> { upsertPelbedex(user, it) }
}

suspend fun PelbedexTransactions.deleteAllSolnonia(): CurrentUser? =
    suspendCoroutineUninterceptedOrReturn { deleteAllSolnonia(it) }
