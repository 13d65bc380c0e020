/*
 * Holds one selectable language entry: its display name, optional country name, flag drawable,
 * language code, speech recognizer code and script status. The two constructors differ only in
 * whether countryName is supplied.
 */
package com.solmetia.inside.aafontskeyboard.model

class Country {
  var countryName: String

  var name: String

  /**
   * Android drawable resource id for the flag, not an image.
   */
  var flagImage: Int

  var code: String

  var isIconShown: Boolean

  var isChecked: Boolean

  var codeForSpeechRecognizer: String

  var languageStatus: String

  /**
   * Leaves countryName empty; languageStatus defaults to "latn" in both constructors.
   */
  constructor(
    name: String,
    flagImage: Int,
    code: String,
    codeForSpeechRecognizer: String,
    languageStatus: String = "latn",
  ) {
        this.countryName = ""
        // Both flags always start false, so selection and icon state must be set by callers after
        // construction.
        this.isIconShown = false
        this.isChecked = false
        this.name = name
        this.flagImage = flagImage
        this.code = code
        this.codeForSpeechRecognizer = codeForSpeechRecognizer
        this.languageStatus = languageStatus
  }

  constructor(
    name: String,
    countryName: String = "",
    flagImage: Int,
    code: String,
    codeForSpeechRecognizer: String,
    languageStatus: String = "latn",
  ) {
        this.countryName = countryName
        this.isIconShown = false
        this.isChecked = false
        this.name = name
        this.flagImage = flagImage
        this.code = code
        this.codeForSpeechRecognizer = codeForSpeechRecognizer
        this.languageStatus = languageStatus
  }
}
