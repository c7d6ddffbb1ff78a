package jalrinia

/**
 * Equality and hashCode both use datasetID, jalriNiaURL and accessKey, so credentials differing
 * only in access key are distinct.
 */
class JalriNiaCredentials(val datasetID: String, val jalriNiaURL: String, val accessKey: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JalriNiaCredentials) return false
        if (datasetID != other.datasetID) return false
        if (jalriNiaURL != other.jalriNiaURL) return false
        if (accessKey != other.accessKey) return false
        return true
    }

    override fun hashCode(): Int {
        var result = datasetID.hashCode()
        result = 31 * result + jalriNiaURL.hashCode()
        result = 31 * result + accessKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "JalriNiaCredentials(datasetID=$datasetID, jalriNiaURL=$jalriNiaURL, accessKey=$accessKey)"
    }
}
