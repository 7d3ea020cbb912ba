package app.mapper

import com.work.app.model.ApiUrls
import com.work.app.model.CustomApiUrls
import com.work.app.model.Flags
import com.work.app.model.RemoteConfigSource
import com.work.app.model.TechInfo
import com.work.app.model.TechInfoStatus

/**
 * Builds the tech-info screen data and flattens it to the text that is shared.
 */
interface TechInfoFactory {
    fun createTechInfo(
        flags: Flags,
        apiUrls: ApiUrls,
        customApiUrls: CustomApiUrls,
        techInfoStatus: TechInfoStatus,
        remoteConfigSource: RemoteConfigSource?
    ): TechInfo

    fun formatTechInfo(techInfo: TechInfo): String
}
