package app.main

/**
 * The remote config loader singleton that RepositoryProviderFactory kind 1 creates; nothing reads a
 * member of it yet.
 */
class RemoteConfigLoader
