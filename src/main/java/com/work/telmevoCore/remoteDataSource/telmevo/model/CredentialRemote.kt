/*
 * Represents a login credential as a serializable email or phone variant, each reducing itself to
 * the single string sent to the server.
 */
package com.work.telmevoCore.remoteDataSource.telmevo.model

import kotlinx.serialization.Serializable
import phone.model.PhoneModel

@Serializable
sealed interface CredentialRemote {

    val serverValue: String

    @Serializable
    data class Email(val email: String) : CredentialRemote {

        override val serverValue: String = email
    }

    @Serializable
    data class Phone(val phoneModel: PhoneModel) : CredentialRemote {

        /**
         * A phone is sent as its cleanPhone form, not as the whole model.
         */
        override val serverValue: String = phoneModel.cleanPhone
    }
}
