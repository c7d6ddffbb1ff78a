// Stand-in for kotlin-reflect's deserialization context, which the first commit's visibility and
// modality mappers take and do not read.
package serialization

class DescriptorContext
