/*
 * Refreshes the access token when OkHttp reports an authentication challenge, then retries the
 * failed request with the new bearer token. authenticate reads the stored user through UserDao and
 * takes the user's refresh token or, if that is empty, one from the failed response's JSON body.
 * It posts that token to the refresh endpoint on a private OkHttpClient. The new token, expiry
 * date and refresh token are saved back to the database before the request is rebuilt. Returning
 * null tells OkHttp to give up and deliver the original response.
 */
package com.elverel.app.data.remote

import com.google.gson.JsonParser
import com.elverel.app.ApplicationMain
import com.elverel.app.di.module.NetworkModule
import com.elverel.app.model.User
import com.elverel.app.data.local.db.UserDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Dispatcher
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Authenticator for access token refresh
 */
class TokenAuthenticator constructor(private val application: ApplicationMain) : Authenticator {
    private val userDao : UserDao = application.database.userDao()
    /**
     * This client is built without this authenticator, so a failing refresh call is never routed
     * back into authenticate. It uses two-minute timeouts and a dispatcher whose maxRequests is 1.
     */
    private val httpClient : OkHttpClient
    init {
        val okHttpBuilder = OkHttpClient.Builder()
        okHttpBuilder.readTimeout(2L, TimeUnit.MINUTES)
        okHttpBuilder.connectTimeout(2L, TimeUnit.MINUTES)
        okHttpBuilder.writeTimeout(2L, TimeUnit.MINUTES)
        val dispatcher = Dispatcher().apply { maxRequests = 1 }
        okHttpBuilder.dispatcher(dispatcher)
        httpClient = okHttpBuilder.build()
    }
    @Throws(IOException::class)
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val url = response.request.url.toString()
        // Requests whose URL contains "flurryeventsinsertion/" are never retried and fall through
        // to null.
        if (!url.contains("flurryeventsinsertion/")) {
            // With no stored user there is nothing to refresh and null is returned. Otherwise the
            // first row is refreshed and saved.
            val user: User = getUserLocal().firstOrNull() ?: return null
            //check if we have any refresh token
            var refreshToken = ""
            try {
                refreshToken = user.refreshToken
            } catch (ignored: Exception) {
            }
            // With no stored refresh token, the failed response body must be JSON with a
            // refresh_token string; any parse or lookup failure gives up with null.
            if (refreshToken.isEmpty()) {
                val epResponse = response.body
                val result = epResponse?.string()
                val parser = JsonParser()
                refreshToken = try {
                    val jSON = parser.parse(result)
                    val gs = jSON.asJsonObject["refresh_token"]
                    gs.asString
                } catch (e: Exception) {
                    return null
                }
            }
            //now get new token
            val body = FormBody.Builder()
                .add("token", refreshToken)
                .build()
            val request = Request.Builder()
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("User-Agent", "Android")
                .url(NetworkModule.baseUrl(application) + "v2/oauthrefreshtoken/")
                .post(body)
                .build()
            // use closes the refresh response on every path; a non-success status or a missing
            // body falls through to null.
            httpClient.newCall(request).execute().use { refreshTokenResponse ->
            if (refreshTokenResponse != null && refreshTokenResponse.isSuccessful) {
                val epResponse2 = refreshTokenResponse.body
                if (epResponse2 != null) {
                    val result2 = epResponse2.string()
                    val parser2 = JsonParser()
                    val jSON2 = parser2.parse(result2)
                    // The refresh reply is read as JSON with token, expiry_date and refresh_token
                    // string fields.
                    val gs2 = jSON2.asJsonObject["token"].asString
                    val expiryDateString = jSON2.asJsonObject["expiry_date"].asString
                    val newRefreshToken = jSON2.asJsonObject["refresh_token"].asString
                    user.refreshToken = newRefreshToken
                    user.token = gs2
                    user.expiryDate = expiryDateString
                    // Blocks until the updated user is stored, so a later getUserLocal call reads
                    // the new tokens.
                    runBlocking(Dispatchers.IO){
                        userDao.replace(user)
                    }
                    // header replaces any existing Authorization value on a copy of the original
                    // request.
                    return response.request.newBuilder()
                        .header("Authorization", "Bearer $gs2")
                        .build()
                }
            }
            }
        }
        return null
    }
    /**
     * Blocks the calling thread on the IO dispatcher until the DAO returns all stored users.
     */
    @Throws(InterruptedException::class)
    fun getUserLocal(): List<User> = runBlocking(Dispatchers.IO) { userDao.getAll() }
}
