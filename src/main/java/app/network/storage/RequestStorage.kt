package app.network.storage

import app.storage.HttpDataStorage
import parsing.Parser

/**
 * The main-API wrappers' Parser, tied to the traffic storage the provider's clients log into.
 */
class RequestStorage(val httpDataStorage: HttpDataStorage) : Parser
