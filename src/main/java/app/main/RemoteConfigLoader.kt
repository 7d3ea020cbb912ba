package app.main

/**
 * The remote config loader that RepositoryProviderFactory (kind 1) builds as a Koin single; the
 * case is not registered and nothing reads a member of it yet.
 */
class RemoteConfigLoader
