/*
 * Holds a vendor list snapshot: version numbers, an optional last-update string, and string-keyed
 * maps of vendors, features, purposes, special features, special purposes and stacks, all mutable
 * after construction.
 */
package com.usercentrics.tcf.cmpApi.command

import com.usercentrics.tcf.core.model.gvl.Feature
import com.usercentrics.tcf.core.model.gvl.Purpose
import com.usercentrics.tcf.core.model.gvl.Stack
import com.usercentrics.tcf.core.model.gvl.Vendor

data class GVLData(
    var versionOrVendorList: Int?,
    var lastUpdated: String?,
    var gvlSpecificationVersion: Int,
    var vendorListVersion: Int,
    var tcfPolicyVersion: Int,
    var vendors: Map<String, Vendor>,
    var features: Map<String, Feature>,
    var purposes: Map<String, Purpose>,
    var specialFeatures: Map<String, Feature>,
    var specialPurposes: Map<String, Purpose>,
    var stacks: Map<String, Stack>
)
