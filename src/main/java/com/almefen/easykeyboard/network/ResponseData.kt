/*
 * Marker type with no members, used as the payload type of APIResponse.
 */
package com.almefen.easykeyboard.network

interface ResponseData
