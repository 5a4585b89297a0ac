/*
 * Builds the single OkHttp client and Retrofit instance that all service providers use to create
 * their API clients. The client is created as soon as this object is first used, but Retrofit is
 * created only on first access to instance. Its Gson parses every ResponseModel with
 * BillsDeserializer, so a data field of an unexpected shape does not make the whole call fail.
 */
package com.peltalio.android.lepartners.shared.providers

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.model.baseModels.ResponseModel
import com.peltalio.android.lepartners.shared.helpers.CustomInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

object RetrofitProvider {
    /**
     * The byte limit is passed to OkHttp's response cache in the app's cache directory, so
     * App.instance must already be set when this object loads.
     */
    private val cache = Cache(App.instance.applicationContext.cacheDir, 10485760L)

    /**
     * Application interceptors run in the order they are added, so Chucker sees each request
     * before CustomInterceptor changes it and each response after it.
     */
    internal val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ChuckerInterceptor(App.instance))
        .addInterceptor(CustomInterceptor())
        .cache(cache)
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    val instance: Retrofit by lazy {
        val gson = GsonBuilder()
            .registerTypeAdapter(ResponseModel::class.java, BillsDeserializer())
            .create()

        Retrofit.Builder()
            // The lepartners.baseUrl system property points the app at another server, such as
            // the replacement backend on this machine.
            .baseUrl(System.getProperty("lepartners.baseUrl") ?: "https://api.shop-backend.example/")
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    class BillsDeserializer : JsonDeserializer<ResponseModel<*>> {

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): ResponseModel<*> {
            // A plain Gson is used because calling the context with the same type would call this
            // adapter again.
            val gson = Gson()

            // If "data" doesn't match the expected type, parse the response without it
            return try {
                val model = gson.fromJson(json, typeOfT) as ResponseModel<*>
                model
            } catch (e: Exception) {
                // This changes the caller's JsonElement, and it throws if the body is not a JSON
                // object.
                json.asJsonObject.remove("data")
                gson.fromJson(json, typeOfT) as ResponseModel<*>
            }
        }

    }
}
