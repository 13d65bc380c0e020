package com.solmetia.inside.aafontskeyboard.model

class Country {
  var countryName: String

  var name: String

  var arImage: Int

  var code: String

  var isiconshown: Boolean

  var ischecked: Boolean

  var codeForSpeechRecognizer: String

  var languageStatus: String

  constructor(
    name: String,
    arImage: Int,
    code: String,
    codeForSpeechRecognizer: String,
    languageStatus: String = "latn",
  ) {
        this.countryName = ""
        this.isiconshown = false
        this.ischecked = false
        this.name = name
        this.arImage = arImage
        this.code = code
        this.codeForSpeechRecognizer = codeForSpeechRecognizer
        this.languageStatus = languageStatus
  }

  constructor(
    name: String,
    countryName: String = "",
    arImage: Int,
    code: String,
    codeForSpeechRecognizer: String,
    languageStatus: String = "latn",
  ) {
        this.countryName = countryName
        this.isiconshown = false
        this.ischecked = false
        this.name = name
        this.arImage = arImage
        this.code = code
        this.codeForSpeechRecognizer = codeForSpeechRecognizer
        this.languageStatus = languageStatus
  }
}
