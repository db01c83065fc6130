package com.melravia.cunsheng.data.model

/**
 * The map returned by the Alipay PayTask: resultStatus (9000 paid, 6001 cancelled) and result.
 */
class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String = ""
        private set
    var result: String = ""
        private set

    init {
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result" -> result = value
            }
        }
    }
}
