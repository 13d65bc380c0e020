/*
 * Defines an API call result as a success flag plus an optional failure message and payload.
 */
package com.almefen.easykeyboard.network

interface APIResponse {
    var failMessage: String?
    var isSuccessfull: Boolean
    var responseData : ResponseData?
}
