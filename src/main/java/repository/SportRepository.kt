/*
 * Repository that loads ApiComponents and adds no members of its own.
 */
package repository

import app.network2.ApiComponents

interface SportRepository : Repository<ApiComponents>
