/* Stand-in for the runtime that the generated code runs on: written from its callers in this project. */
package org.ballerinalang.jvm.types;

public class BErrorType extends BType {
    public BType detailType;
    public BTypeIdSet typeIdSet;

    public BErrorType(String name, BPackage pkg) {
        super(name, pkg);
    }

    public void setDetailType(BType detailType) {
        this.detailType = detailType;
    }

    public void setTypeIdSet(BTypeIdSet typeIdSet) {
        this.typeIdSet = typeIdSet;
    }
}
