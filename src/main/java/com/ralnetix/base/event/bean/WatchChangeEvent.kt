/*
 * Event class extending BaseModel that declares no fields of its own.
 */
package com.ralnetix.base.event.bean

import me.goldze.mvvmhabit.base.BaseModel

class WatchChangeEvent : BaseModel()
