/*
 * A callable wrapper that triggers a tech-info refresh on the repository and discards the returned
 * TechInfo.
 */
package app.repository.impl

class RefreshIfNeededLambda(
    private val repository: TechInfoRepositoryImpl
) {
    suspend operator fun invoke() {
        repository.refreshTechInfoSync()
    }
}
