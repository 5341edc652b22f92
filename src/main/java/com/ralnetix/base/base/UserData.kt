package com.ralnetix.base.base

import java.io.Serializable

/**
 * The signed-in user. money is the coin balance as the server sends it (a decimal string);
 * isPermanent is 2 for a permanent VIP and 0 for one that is not (see AppConfig).
 */
class UserData : Serializable {
    var id: Int = 0
    /**
     * May be null; VideoViewModel sends an empty token then.
     */
    var token: String? = ""
    var money: String = "0"
    var isPermanent: Int = 0
}
