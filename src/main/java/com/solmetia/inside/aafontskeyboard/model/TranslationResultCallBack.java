/*
 * Callback for one translation request: a TranslationTable on success, or a message on failure or
 * an unsuccessful response.
 */
package com.solmetia.inside.aafontskeyboard.model;

import com.solmetia.inside.aafontskeyboard.data.roompu.entity.TranslationTable;

public interface TranslationResultCallBack {

    void onResponse(TranslationTable response);

    void onFailure(String errorMessage);

    void onNotSuccessful(String message);
}
