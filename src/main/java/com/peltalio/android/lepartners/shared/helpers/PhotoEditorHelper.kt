/*
 * Builds the photo editor configuration. A new settings list gets the basic filter, font, frame
 * and overlay packs plus the emoticon and shape sticker categories. Its output is pointed at a
 * file in the app's external pictures directory, and the list is returned for the caller to start
 * the editor with.
 */
package com.peltalio.android.lepartners.shared.helpers

import android.content.Context
import android.net.Uri
import android.os.Environment
import com.peltalio.android.lepartners.shared.utils.DateTimeUtils
import java.io.File
import ly.img.android.pesdk.PhotoEditorSettingsList
import ly.img.android.pesdk.assets.filter.basic.FilterPackBasic
import ly.img.android.pesdk.assets.font.basic.FontPackBasic
import ly.img.android.pesdk.assets.frame.basic.FramePackBasic
import ly.img.android.pesdk.assets.overlay.basic.OverlayPackBasic
import ly.img.android.pesdk.assets.sticker.emoticons.StickerPackEmoticons
import ly.img.android.pesdk.assets.sticker.shapes.StickerPackShapes
import ly.img.android.pesdk.backend.model.state.SaveSettings
import ly.img.android.pesdk.ui.model.state.UiConfigFilter
import ly.img.android.pesdk.ui.model.state.UiConfigFrame
import ly.img.android.pesdk.ui.model.state.UiConfigOverlay
import ly.img.android.pesdk.ui.model.state.UiConfigSticker
import ly.img.android.pesdk.ui.model.state.UiConfigText

fun createPsdkSettingsList(application: Context): PhotoEditorSettingsList {
    val settingsList = PhotoEditorSettingsList(true)
    settingsList.getSettingsModel(UiConfigFilter::class.java)
        .setFilterList(FilterPackBasic.getFilterPack())
    settingsList.getSettingsModel(UiConfigText::class.java)
        .setFontList(FontPackBasic.getFontPack())
    settingsList.getSettingsModel(UiConfigFrame::class.java)
        .setFrameList(FramePackBasic.getFramePack())
    settingsList.getSettingsModel(UiConfigOverlay::class.java)
        .setOverlayList(OverlayPackBasic.getOverlayPack())
    settingsList.getSettingsModel(UiConfigSticker::class.java)
        .setStickerLists(
            StickerPackEmoticons.getStickerCategory(),
            StickerPackShapes.getStickerCategory()
        )

    // getExternalFilesDir returns null when shared storage is unavailable. In that case no output
    // URI is set and the save settings keep whatever the settings list already holds.
    val path = application.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
    if (path != null) {
        // The file path joins the directory's absolute path, the platform separator, and the name
        // that generateSavingFileName builds from DOWNLOADED_IMAGE_DATE_PATTERN.
        settingsList.getSettingsModel(SaveSettings::class.java).setOutputToUri(
            Uri.fromFile(
                File(
                    path.absolutePath + File.separator + generateSavingFileName(
                        DateTimeUtils.DOWNLOADED_IMAGE_DATE_PATTERN
                    )
                )
            )
        )
    }

    return settingsList
}
