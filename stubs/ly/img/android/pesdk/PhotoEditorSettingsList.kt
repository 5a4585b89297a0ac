// Stand-in for the img.ly PhotoEditor SDK's settings list (ly.img.android.pesdk): one settings
// model of each class asked for, made on first use and kept for the editor.
package ly.img.android.pesdk

/**
 * The flag chooses the SDK's default set-up of the editor, which the stand-in does not have; it
 * is accepted and not used.
 */
class PhotoEditorSettingsList(withDefaults: Boolean) {

    private val models = HashMap<Class<*>, Any>()

    fun <T : Any> getSettingsModel(type: Class<T>): T =
        type.cast(models.getOrPut(type) { type.getDeclaredConstructor().newInstance() })
}
