/*
 * Declares the Retrofit endpoints for a store's products and modification items: lookup,
 * replacement suggestions, common-library search, create, edit, delete, image upload and bulk
 * actions across stores. Most calls put the store id and item id in the path and take the rest
 * from a nullable map, sent as query pairs for GETs or form fields for POSTs. Each call suspends
 * and returns the Response with its ResponseModel wrapper, leaving status and error handling to
 * the caller.
 */
package com.peltalio.android.lepartners.shared.data.api

import com.peltalio.android.lepartners.model.baseModels.ResponseModel
import com.peltalio.android.lepartners.model.modificationModels.ModificationModel
import com.peltalio.android.lepartners.model.productModels.DeliGroupModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

// Without wildcards in the JVM signatures: Retrofit rejects a Map<String, ?> parameter.
@JvmSuppressWildcards
interface IProductService {

    @GET("rest/v1/partner/products/{productId}/replacement")
    suspend fun getReplacementProducts(@Path("productId") productId: String?, @QueryMap map: Map<String, Any?>?): Response<ResponseModel<List<ProductModel>?>>

    /**
     * Sends the prepared multipart parts as the body; this is the only call here that is neither
     * form-encoded nor a plain GET or DELETE.
     */
    @Multipart
    @POST("rest/v1/partner/stores/{storeId}/products/{productId}/image")
    suspend fun uploadImages(
            @Path("storeId") storeId: String?,
            @Path("productId") productId: String?,
            @Part parts: List<MultipartBody.Part>
    ): Response<ResponseModel<ProductModel?>>

    /**
     * getProductByUpc and the first getProductById hit the same list path and differ only in the
     * query map; both are declared to return a list.
     */
    @GET("rest/v1/partner/stores/{storeId}/products")
    suspend fun getProductByUpc(@Path("storeId") storeId: String?, @QueryMap map: Map<String, Any?>?): Response<ResponseModel<List<ProductModel>?>>

    @GET("rest/v1/partner/stores/{storeId}/products")
    suspend fun getProductById(@Path("storeId") storeId: String?, @QueryMap map: Map<String, Any?>?): Response<ResponseModel<List<ProductModel>?>>

    /**
     * This overload takes the product id as a path segment and returns a single product instead of
     * a list.
     */
    @GET("rest/v1/partner/stores/{storeId}/products/{productId}")
    suspend fun getProductById(@Path("storeId") storeId: String?, @Path("productId") productId: String?): Response<ResponseModel<ProductModel?>>

    /**
     * Searches the shared common products path, so no store id is sent.
     */
    @GET("rest/v1/partner/stores/common/products")
    suspend fun getLibraryProducts(@QueryMap map: Map<String, Any?>?): Response<ResponseModel<List<ProductModel>?>>

    @GET("rest/v1/partner/stores/{storeId}/store-modification-items")
    suspend fun getModifications(@Path("storeId") storeId: String?, @QueryMap map: Map<String, Any?>?): Response<ResponseModel<List<ModificationModel>?>>

    /**
     * Add requests response=short, while the edit call below requests response=full.
     */
    @FormUrlEncoded
    @POST("rest/v1/partner/stores/{storeId}/products?response=short")
    suspend fun addProduct(@Path("storeId") storeId: String?, @FieldMap map: Map<String, Any?>?): Response<ResponseModel<ProductModel?>>

    @FormUrlEncoded
    @POST("rest/v1/partner/stores/{storeId}/products/{productId}?response=full")
    suspend fun editProduct(@Path("storeId") storeId: String?, @Path("productId") productId: String?, @FieldMap map: Map<String, Any?>?): Response<ResponseModel<ProductModel?>>

    @FormUrlEncoded
    @POST("rest/v1/partner/stores/{storeId}/store-modification-items")
    suspend fun addModificationItem(@Path("storeId") storeId: String?, @FieldMap map: Map<String, Any?>?): Response<ResponseModel<ModificationModel?>>

    @FormUrlEncoded
    @POST("rest/v1/partner/stores/{storeId}/store-modification-items/{itemId}")
    suspend fun editModificationItem(@Path("storeId") storeId: String?, @Path("itemId") itemId: String?, @FieldMap map: Map<String, Any?>?): Response<ResponseModel<ModificationModel?>>

    /**
     * The path segment is named productId but sits under store-modification-items, so it takes a
     * modification item id.
     */
    @GET("rest/v1/partner/stores/{storeId}/store-modification-items/{productId}")
    suspend fun getModificationById(@Path("storeId") storeId: String?, @Path("productId") productId: String?): Response<ResponseModel<ModificationModel?>>

    /**
     * Both deletes return a nullable Boolean in the wrapper rather than the deleted entity.
     */
    @DELETE("rest/v1/partner/stores/{storeId}/products/{productId}")
    suspend fun deleteProductFromStore(@Path("storeId") storeId: String?, @Path("productId") productId: String?): Response<ResponseModel<Boolean?>>

    @DELETE("rest/v1/partner/stores/{storeId}/store-modification-items/{productId}")
    suspend fun deleteModificationItem(@Path("storeId") storeId: String?, @Path("productId") productId: String?): Response<ResponseModel<Boolean?>>

    /**
     * The bulk clone and delete calls carry nothing in the path; the map alone supplies every
     * parameter.
     */
    @FormUrlEncoded
    @POST("rest/v1/partner/service/bulk-clone-products")
    suspend fun addProductToAllStores(@FieldMap map: Map<String, Any?>?): Response<ResponseModel<Any>>

    @FormUrlEncoded
    @POST("rest/v1/partner/service/bulk-delete-products")
    suspend fun deleteProductFromAllStores(@FieldMap map: Map<String, Any?>?): Response<ResponseModel<Any>>

    /**
     * Posting to a product's modifications path returns the list of deli groups, the same type
     * getDeliGroups reads.
     */
    @FormUrlEncoded
    @POST("rest/v1/partner/stores/{storeId}/products/{productId}/modifications")
    suspend fun saveDeliProduct(
            @Path("storeId") storeId: String?,
            @Path("productId") productId: String?,
            @FieldMap map: Map<String, Any?>?
    ): Response<ResponseModel<List<DeliGroupModel>?>>

    @GET("rest/v1/partner/stores/{storeId}/products/{productId}/modifications")
    suspend fun getDeliGroups(@Path("storeId") storeId: String?, @Path("productId") productId: String?): Response<ResponseModel<List<DeliGroupModel>?>>

}
