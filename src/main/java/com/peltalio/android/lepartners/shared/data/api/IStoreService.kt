package com.peltalio.android.lepartners.shared.data.api

import com.peltalio.android.lepartners.model.baseModels.ResponseModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import retrofit2.Response
import retrofit2.http.GET

// Without wildcards in the JVM signatures: Retrofit rejects a Map<String, ?> parameter.
@JvmSuppressWildcards
interface IStoreService {

    /**
     * The query is fixed to limit=100 and offset=0, so only the first 100 stores come back.
     */
    @GET("rest/v1/partner/stores?limit=100&offset=0")
    suspend fun getStores(): Response<ResponseModel<List<StoreModel>?>>
}
