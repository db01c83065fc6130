/*
 * Holds an access token with its token type and scope as three immutable strings.
 */
package com.melravia.cunsheng.data.model

data class RegisterData(
	val access_token: String,
	val token_type: String,
	val scope: String

)
