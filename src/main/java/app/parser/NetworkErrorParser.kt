package app.parser

import error.mapping.ErrorMapper

/**
 * The network error parser singleton (AppModule), over the application's error mapper; nothing
 * reads a member of it yet.
 */
class NetworkErrorParser(val errorMapper: ErrorMapper)
