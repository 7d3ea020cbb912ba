package telmevo.remote

import com.work.telmevoCore.remoteDataSource.telmevo.model.CheckCodeRemote
import com.work.telmevoCore.remoteDataSource.telmevo.model.CreateSessionRemote
import com.work.telmevoCore.remoteDataSource.telmevo.model.CredentialRemote
import com.work.telmevoCore.remoteDataSource.telmevo.model.SendCodeRemote

/**
 * The sign-in server's three calls: create a session, send the code over a channel, check the code.
 */
interface TelmevoDataSource {
    suspend fun verifyCode(sessionId: String, code: String): CheckCodeRemote

    suspend fun createSession(credential: CredentialRemote, channelType: String): CreateSessionRemote

    suspend fun sendCode(sessionId: String, channelType: String): SendCodeRemote
}
