/*
 * Provides the item code database and its DAO to the Hilt singleton component. The database comes
 * from ItemCodeLocalDatabase.getInstance with the injected Context. The DAO is taken from that
 * singleton database, so one DAO instance is shared app-wide.
 */
package app.itemcode.di

import android.content.Context
import app.itemcode.db.ItemDao
import com.elnetra.featuremain.local.ItemCodeLocalDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ItemCodeDatabaseModule {
    @Singleton
    @Provides
    fun provideItemCodeDatabase(
        application: Context
    ): ItemCodeLocalDatabase {
        return ItemCodeLocalDatabase.getInstance(application)
    }

    @Singleton
    @Provides
    fun provideItemCodeDao(db: ItemCodeLocalDatabase): ItemDao {
        return db.getItemCodeDao()
    }
}
