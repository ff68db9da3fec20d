/*
 * Declares an accessibility-named service that adds nothing to BaseTranslateService.
 */
package com.zendara.voice.translate.floating.service

class TranslateAccessibilityService : BaseTranslateService() {

}
