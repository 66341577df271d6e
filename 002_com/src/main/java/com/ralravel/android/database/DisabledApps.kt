/*
 * Room row keyed by policy id that names one package, with its disable and prevent flags.
 */
package com.ralravel.android.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DisabledApps :DBEntity<Any>{
    @PrimaryKey
    var policyId:String=""
    var pkgId:String=""
    var disable:Boolean=false
    var prevent:Boolean=false
    var name:String=""
}
