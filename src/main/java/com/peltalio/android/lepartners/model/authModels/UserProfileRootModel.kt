/*
 * Wrapper whose single profile field holds the nested UserProfileModel object.
 */
package com.peltalio.android.lepartners.model.authModels

data class UserProfileRootModel(val profile: UserProfileModel)
