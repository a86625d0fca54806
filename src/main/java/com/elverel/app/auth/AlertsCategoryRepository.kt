/*
 * Deletes every locally stored alert category by using the application database's category DAO
 * inside a background coroutine.
 */
package com.elverel.app.auth

import com.elverel.app.ApplicationMain
import com.elverel.app.data.remote.API
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AlertsCategoryRepository(
     apiService: API.Endpoints, application: ApplicationMain
    ) : RequestHeaders(apiService, application) {

    private val categoryDao = application.database.alertCategoryDao()

    fun deleteAlerts(){
        // The coroutine is fire-and-forget on GlobalScope, so deleteAlerts returns before the rows
        // are removed and gives callers nothing to await.
        GlobalScope.launch(Dispatchers.Default, CoroutineStart.DEFAULT) {
            categoryDao.deleteAll()
        }
    }
}
