/*
 * Executes an OkHttp request on the IO dispatcher and gives the main thread either the open body
 * of a 2xx reply or null.
 */
package com.elverel.app.auth

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

suspend fun getLinkedInToken(httpClient: OkHttpClient, request: Request, linkedInToken_MLD:MutableLiveData<ResponseBody?>){
    val response = withContext(Dispatchers.IO){
        httpClient.newCall(request).execute()
    }
    withContext(Dispatchers.Main){
        val responseStr = if (response != null && response.isSuccessful){
            response.body
        }else{
            // Unsuccessful replies are closed here to release the connection, because their body
            // is never passed on.
            response?.close()
            null
        }
        linkedInToken_MLD.value = responseStr
    }
}
