package com.melravia.cunsheng.data.model

/**
 * The map returned by the Alipay AuthTask. result is a "key=value&key=value" list from which
 * resultCode (result_code) and authCode (auth_code) are read; with removeBrackets the values
 * lose their surrounding quotes.
 */
class AuthResult(rawResult: Map<String?, String?>?, removeBrackets: Boolean) {
    var resultStatus: String = ""
        private set
    var result: String = ""
        private set
    var resultCode: String = ""
        private set
    var authCode: String = ""
        private set

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value ?: ""
                "result" -> result = value ?: ""
            }
        }
        result.split("&").forEach { pair ->
            val at = pair.indexOf('=')
            if (at > 0) {
                var value = pair.substring(at + 1)
                if (removeBrackets && value.length >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length - 1)
                }
                when (pair.substring(0, at)) {
                    "result_code" -> resultCode = value
                    "auth_code" -> authCode = value
                }
            }
        }
    }
}
