/*
 * Declares the Retrofit endpoints for the signed-in user's profile, token info and logout, and for
 * reference lists such as tags, taxes, brands, manufacturers, units, categories, deli items,
 * discounts and stores. Most lookups return lists of DataModel, and store-scoped ones take the
 * store id as a path segment with filters from a non-null query map.
 */
package com.peltalio.android.lepartners.shared.data.api

import com.peltalio.android.lepartners.model.authModels.UserProfileRootModel
import com.peltalio.android.lepartners.model.baseModels.ResponseModel
import com.peltalio.android.lepartners.model.categoryModels.CategoryModel
import com.peltalio.android.lepartners.model.productModels.DataModel
import com.peltalio.android.lepartners.model.productModels.DataTypesModel
import com.peltalio.android.lepartners.model.productModels.StoreModificationItem
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

// Without wildcards in the JVM signatures: Retrofit rejects a Map<String, ?> parameter.
@JvmSuppressWildcards
interface IUserService {

    @GET("rest/v1/common/profile")
    suspend fun getUserProfile(): Response<ResponseModel<UserProfileRootModel?>>

    @GET("rest/v1/partner/preparation-times")
    suspend fun getPreparationTimes(): Response<ResponseModel<List<String>?>>

    /**
     * The trailing question mark in the path is followed by the map's entries as query pairs.
     */
    @GET("rest/v1/partner/tags?")
    suspend fun getStoreTags(@QueryMap map: Map<String, Any>): Response<ResponseModel<List<DataModel>?>>

    @GET("rest/v1/partner/stores/{storeId}/taxes")
    suspend fun getStoreTaxes(@Path("storeId") storeId: String, @QueryMap map: Map<String, Any>): Response<ResponseModel<List<DataModel>?>>

    @GET("rest/v1/partner/stores/{storeId}/brands")
    suspend fun getStoreBrands(
            @Path("storeId") storeId: String,
            @QueryMap map: Map<String, Any>
    ): Response<ResponseModel<List<DataModel>?>>

    @GET("rest/v1/partner/stores/{storeId}/manufacturers")
    suspend fun getStoreManufacturers(
            @Path("storeId") storeId: String,
            @QueryMap map: Map<String, Any>
    ): Response<ResponseModel<List<DataModel>?>>

    /**
     * Price and volume units take no parameters and return the same DataModel list shape.
     */
    @GET("rest/v1/partner/price-units")
    suspend fun getStorePriceUnits(): Response<ResponseModel<List<DataModel>?>>

    @GET("rest/v1/partner/volume-units")
    suspend fun getStoreVolumeUnits(): Response<ResponseModel<List<DataModel>?>>

    @GET("rest/v1/partner/service/available-products-data-types")
    suspend fun getProductProperties(): Response<ResponseModel<List<DataTypesModel>?>>

    @POST("rest/v1/partner/tags")
    suspend fun addTag(@QueryMap map: Map<String, Any>): Response<ResponseModel<DataModel?>>

    /**
     * These three form-encoded posts take non-null values only, since the map is typed Map<String,
     * Any>.
     */
    @FormUrlEncoded
    @POST("rest/v1/common/update-token-info")
    suspend fun updateTokenInfo(@FieldMap map: Map<String, Any>): Response<ResponseModel<Any?>>

    @FormUrlEncoded
    @POST("rest/v1/common/profile")
    suspend fun editUserProfile(@FieldMap map: Map<String, Any>): Response<ResponseModel<Any?>>

    @FormUrlEncoded
    @POST("rest/v1/auth/logout")
    suspend fun logout(@FieldMap map: Map<String, Any>): Response<ResponseModel<Any?>>

    @GET("rest/v1/partner/stores/{storeId}/categories")
    suspend fun getDepartmentCategory(@Path("storeId") storeId: String?, @QueryMap map: Map<String, Any>): Response<ResponseModel<List<CategoryModel>?>>

    /**
     * Same path as IProductService.getModifications, but decoded as StoreModificationItem and with
     * a non-null store id.
     */
    @GET("rest/v1/partner/stores/{storeId}/store-modification-items")
    suspend fun getDeliModificationItems(
        @Path("storeId") storeId: String,
        @QueryMap map: Map<String, Any>
    ): Response<ResponseModel<List<StoreModificationItem>?>>

    @GET("rest/v1/partner/stores/{storeId}/discounts")
    suspend fun getDiscounts(@Path("storeId") storeId: String, @QueryMap map: Map<String, Any>): Response<ResponseModel<List<DataModel>?>>

    /**
     * Unlike IStoreService.getStores, this one takes its query from the caller's map instead of a
     * fixed limit and offset, and decodes each store as DataModel.
     */
    @GET("rest/v1/partner/stores")
    suspend fun getStores(@QueryMap map: Map<String, Any>): Response<ResponseModel<List<DataModel>?>>

}
