/*
 * Room entity holding a generated row id and a flag recording whether activation succeeded.
 */
package com.ralravel.android.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class LicensePersistModel {
    /**
     * With autoGenerate, inserting a row whose id is 0 lets Room assign the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public boolean isActivationSuccess;

    @Override
    public Object clone() throws CloneNotSupportedException {

        return super.clone();
    }
}
