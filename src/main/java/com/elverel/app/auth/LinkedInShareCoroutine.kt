/*
 * Sends an OkHttp request on the IO dispatcher and publishes only its HTTP status code to the
 * LiveData on the main thread.
 */
package com.elverel.app.auth

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun linkedInShare(httpClient: OkHttpClient, request: Request, shareResult_MLD:MutableLiveData<Int?>){
    val response = withContext(Dispatchers.IO){
        // Closing right away frees the body, and the status code stays readable afterward.
        httpClient.newCall(request).execute().also { it.close() }
    }
    withContext(Dispatchers.Main){
        shareResult_MLD.value =
            if (response != null) {
                if (response.isSuccessful) {
                    response.code
                }else{
                    response.code
                }
            } else {
             null
            }
    }
}
