// Stand-in for MVVMHabit's BaseModel (the library is not served): the common parent of the app's data models.
package me.goldze.mvvmhabit.base;

public class BaseModel {
    public BaseModel() {
    }
}
